package com.velrotor.reader.stubs.server;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Properties;
import java.util.TreeMap;

/**
 * The data set of the server replacement: titles, their issues, pages and articles, podcasts,
 * generated from the compact description in data/dataset.properties and the text files beside it.
 */
final class StubData {

    static final class Title {
        String customer;
        int folderId;
        String name;
        List<String> tags;
        boolean free;
        final List<Issue> issues = new ArrayList<>();

        String key() {
            return customer + "/" + folderId;
        }
    }

    static final class Issue {
        Title title;
        int catalog;
        String date;

        boolean isFree() {
            return title.free;
        }
    }

    static final class Article {
        Issue issue;
        int page;
        String section;
        String headline;
        String body;
        boolean narrated;

        String refId() {
            return issue.catalog + "-" + page;
        }
    }

    static final class Podcast {
        String id;
        String title;
        String author;
        int episodes;
        LocalDate first;
        int every;
        int seconds;
    }

    final Path dir;
    final List<Title> titles = new ArrayList<>();
    final List<Podcast> podcasts = new ArrayList<>();
    final int pages;
    final int pageWidth;
    final int pageHeight;
    final List<String> sections;
    final List<Integer> narratedPages = new ArrayList<>();
    final String podcastFeed;
    final int pullId;
    final String pullMessage;
    private final List<String> sentences;
    private final List<String> headlines;

    StubData(Path dir) throws IOException {
        this.dir = dir;
        Properties p = new Properties();
        try (Reader reader = Files.newBufferedReader(dir.resolve("dataset.properties"), StandardCharsets.UTF_8)) {
            p.load(reader);
        }
        sentences = lines("text.txt");
        headlines = lines("headlines.txt");
        pages = Integer.parseInt(p.getProperty("pages"));
        pageWidth = Integer.parseInt(p.getProperty("page.width"));
        pageHeight = Integer.parseInt(p.getProperty("page.height"));
        sections = Arrays.asList(p.getProperty("sections").split(","));
        for (String page : p.getProperty("narrated.pages", "").split(",")) {
            if (!page.isEmpty()) {
                narratedPages.add(Integer.parseInt(page));
            }
        }
        podcastFeed = p.getProperty("podcast.feed");
        pullId = Integer.parseInt(p.getProperty("pull.id"));
        pullMessage = p.getProperty("pull.message");

        TreeMap<String, String> sorted = new TreeMap<>();
        for (String name : p.stringPropertyNames()) {
            sorted.put(name, p.getProperty(name));
        }
        sorted.forEach((name, value) -> {
            String[] f = value.split("\\|");
            if (name.startsWith("title.")) {
                Title title = new Title();
                String[] key = name.substring(6).split("/");
                title.customer = key[0];
                title.folderId = Integer.parseInt(key[1]);
                title.name = f[0];
                title.tags = Arrays.asList(f[4].split(","));
                title.free = "free".equals(f[5]);
                LocalDate date = LocalDate.parse(f[1]);
                for (int i = 0; i < Integer.parseInt(f[2]); i++) {
                    Issue issue = new Issue();
                    issue.title = title;
                    issue.catalog = title.folderId * 1000 + i + 1;
                    issue.date = date.plusDays((long) i * Integer.parseInt(f[3])).toString();
                    title.issues.add(issue);
                }
                titles.add(title);
            } else if (name.startsWith("podcast.") && f.length > 1) {
                Podcast podcast = new Podcast();
                podcast.id = name.substring(8);
                podcast.title = f[0];
                podcast.author = f[1];
                podcast.episodes = Integer.parseInt(f[2]);
                podcast.first = LocalDate.parse(f[3]);
                podcast.every = Integer.parseInt(f[4]);
                podcast.seconds = Integer.parseInt(f[5]);
                podcasts.add(podcast);
            }
        });
    }

    /** The data directory: system property stub.server.data, else stubs/server/data above the working directory. */
    static Path locate() {
        String configured = System.getProperty("stub.server.data");
        if (configured != null) {
            return Paths.get(configured);
        }
        for (Path d = Paths.get("").toAbsolutePath(); d != null; d = d.getParent()) {
            Path candidate = d.resolve("stubs/server/data");
            if (Files.isDirectory(candidate)) {
                return candidate;
            }
        }
        throw new IllegalStateException("stubs/server/data not found; set -Dstub.server.data");
    }

    private List<String> lines(String name) throws IOException {
        List<String> result = new ArrayList<>();
        for (String line : Files.readAllLines(dir.resolve(name), StandardCharsets.UTF_8)) {
            if (!line.trim().isEmpty()) {
                result.add(line.trim());
            }
        }
        return result;
    }

    String text(String name) throws IOException {
        return new String(Files.readAllBytes(dir.resolve(name)), StandardCharsets.UTF_8);
    }

    Title title(String key) {
        for (Title title : titles) {
            if (title.key().equals(key)) {
                return title;
            }
        }
        return null;
    }

    /** The titles named, or every title when none is named. */
    List<Title> titles(List<String> keys) {
        if (keys.isEmpty()) {
            return titles;
        }
        List<Title> result = new ArrayList<>();
        for (String key : keys) {
            Title title = title(key);
            if (title != null) {
                result.add(title);
            }
        }
        return result;
    }

    Issue issue(String customer, int catalog) {
        for (Title title : titles) {
            for (Issue issue : title.issues) {
                if (title.customer.equals(customer) && issue.catalog == catalog) {
                    return issue;
                }
            }
        }
        return null;
    }

    List<Issue> issues(List<Title> of) {
        List<Issue> result = new ArrayList<>();
        for (Title title : of) {
            result.addAll(title.issues);
        }
        return result;
    }

    Issue newest(Title title) {
        return title.issues.isEmpty() ? null : Collections.max(title.issues, (a, b) -> a.date.compareTo(b.date));
    }

    List<Article> articles(Issue issue) {
        List<Article> result = new ArrayList<>();
        for (int page = 1; page <= pages; page++) {
            Article article = new Article();
            article.issue = issue;
            article.page = page;
            article.section = sections.get((page - 1) % sections.size());
            article.headline = headlines.get((issue.catalog + page) % headlines.size());
            StringBuilder body = new StringBuilder();
            for (int i = 0; i < 3; i++) {
                body.append(i == 0 ? "" : " ").append(sentences.get((issue.catalog * 7 + page * 3 + i) % sentences.size()));
            }
            article.body = body.toString();
            article.narrated = narratedPages.contains(page);
            result.add(article);
        }
        return result;
    }
}
