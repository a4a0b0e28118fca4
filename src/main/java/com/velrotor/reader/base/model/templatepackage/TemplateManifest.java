/*
 * Reads a stored template package's manifest.json from the directory that
 * TemplatePackage.getDirectory gives. For any key the file lacks, it falls back to the customer
 * and folderId that were asked for. The whole file is read as one string and parsed as a JSON
 * object. Parse errors reach callers as IOException, so callers handle a single exception type.
 */
package com.velrotor.reader.base.model.templatepackage;

import com.velrotor.reader.base.utils.storage.Storage;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Scanner;

/**
 * The manifest.json of a stored template package: {"customer", "folderId"}.
 */
public class TemplateManifest {
    private final String customer;
    private final String folderId;

    public TemplateManifest(String customer, String folderId) {
        this.customer = customer;
        this.folderId = folderId;
    }

    /** Reads the manifest of the package stored for customer and folderId; FileNotFoundException when there is none. */
    public static TemplateManifest initTemplateManifest(String customer, String folderId) throws IOException {
        // The path is storage-relative; for example, customer "c1" and folderId "f1" give
        // templates/c1/f1/manifest.json.
        File file = Storage.getInstance().getFile(TemplatePackage.getDirectory(customer, folderId) + "/manifest.json");
        // Both streams close on return or on an exception. FileInputStream throws
        // FileNotFoundException when the package has no manifest.
        try (InputStream in = new FileInputStream(file); Scanner scanner = new Scanner(in, "UTF-8")) {
            // The "\\A" delimiter matches only at the start of the input, so next() returns the
            // whole file as one token.
            JSONObject json = new JSONObject(scanner.useDelimiter("\\A").next());
            return new TemplateManifest(json.optString("customer", customer), json.optString("folderId", folderId));
        } catch (JSONException e) {
            // Wrapping JSONException keeps the method's only checked exception IOException.
            throw new IOException(e);
        }
    }

    public String getCustomer() {
        return customer;
    }

    public String getFolderId() {
        return folderId;
    }
}
