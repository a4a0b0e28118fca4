/*
 * Turns a deep-link path into a map of string keys such as argument, customer, title, catalog,
 * date, page, article and goto. parseDeepLink chooses one branch by which marker the path
 * contains, strips known prefixes and splits the remaining segments. handlePublicationSuffix then
 * reads a trailing "pages/x" or "articles/x" into page or article. A path that matches no marker
 * gives an empty map.
 */
@file:JvmName("DeepLinkParserKt")

package com.velrotor.reader.parsers

import java.net.URLDecoder

private const val DATES = "/dates/"
private const val PUBLICATIONS = "/publications/"
private const val TITLES = "/titles/"
private const val CONTROL = "/control"
private const val SEARCH = "/search"
private const val GOTO = "/goto/"
private const val LATEST = "/latest"
private const val PAGES = "pages"
private const val ARTICLES = "articles"

private fun handlePublicationSuffix(value: String, returnValues: HashMap<String, String>) {
	// A limit of 2 keeps everything after the first slash in the second element, so "articles/a/b"
	// stores article "a/b".
	val valuesArray = "/".toRegex().split(value, 2)
	if (valuesArray.size > 1) {
		if (valuesArray[0] == PAGES) {
			returnValues.put("page", valuesArray[1])
		} else if (valuesArray[0] == ARTICLES) {
			returnValues.put("article", valuesArray[1])
		}
	} else if (valuesArray.isNotEmpty() && valuesArray[0] == ARTICLES) {
		returnValues.put("article", "")
	}
}

/**
 * Branches are tried in order, so a path containing "/latest" but not "/titles/" is treated as
 * "open" first. Matching uses contains, but removePrefix only strips a leading segment.
 */
fun parseDeepLink(path: String): Map<String, String> {
	val returnValues = hashMapOf<String, String>()

	if (path.contains(LATEST) && !path.contains(TITLES)) {
		returnValues.put("argument", "open");
	} else if (path.contains(TITLES)) {
		// For example, "/titles/acme/daily/publications/42/pages/3" gives titlesData
		// "acme/daily/publications/42/pages/3", customer "acme", title "acme/daily" and afterTitle
		// "/publications/42/pages/3".
		val titlesData = path.removePrefix(TITLES)

		// /customer/title/
		val title = titlesData.substringBefore("/")
		val publication = titlesData.removePrefix(title + "/").substringBefore("/")

		returnValues.put("customer", title)
		returnValues.put("title", "$title/$publication")

		val afterTitle = titlesData.removePrefix(title + "/" + publication)

		if (afterTitle.contains(PUBLICATIONS)) {
			val afterPublications = afterTitle.removePrefix(PUBLICATIONS)

			if (afterPublications.length > 0) {
				returnValues.put("argument", "open")
				// Continuing the example, "42/pages/3" splits into "42" as the catalog and
				// "pages/3", which becomes page "3".
				val valuesArray = "/".toRegex().split(afterPublications, 2)

				if (valuesArray.isNotEmpty()) {
					returnValues.put("catalog", valuesArray[0])
				}

				if (valuesArray.size > 1) {
					handlePublicationSuffix(valuesArray[1], returnValues)
				}
			}
		} else if (afterTitle.contains(DATES)) {
			val afterDates = afterTitle.removePrefix(DATES)

			if (afterDates.length > 0) {
				returnValues.put("argument", "open")
				val valuesArray = "/".toRegex().split(afterDates, 2)

				if (valuesArray.isNotEmpty()) {
					returnValues.put("date", valuesArray[0])
				}

				if (valuesArray.size > 1) {
					handlePublicationSuffix(valuesArray[1], returnValues)
				}
			}
		} else if (afterTitle.contains(LATEST)) {
			returnValues.put("argument", "open")
			// The slash is stripped so that "/latest/articles/7" reaches handlePublicationSuffix
			// as "articles/7".
			val afterLatest = afterTitle.removePrefix(LATEST).removePrefix("/")

			if (afterLatest.length > 0) {
				handlePublicationSuffix(afterLatest, returnValues)
			}
		} else if (afterTitle.contains(SEARCH)) {
			returnValues.put("argument", "search")
		} else {
			returnValues.put("argument", "show")
		}
	} else if (path.contains(CONTROL)) {
		returnValues.put("argument", "control")
		val controlData = path.removePrefix(CONTROL)

		if (controlData.contains(GOTO)) {
			try {
				// Decodes %xx escapes and turns "+" into a space, so "/control/goto/a%2Fb" stores
				// goto "a/b".
				val afterGoto = URLDecoder.decode(controlData.removePrefix(GOTO), "UTF-8");
				returnValues.put("goto", afterGoto)
			} catch (e: IllegalArgumentException) {
				// A malformed escape leaves goto unset.
			}
		}
	} else if (path.contains(SEARCH)) {
		returnValues.put("argument", "search")
	}

	return returnValues
}
