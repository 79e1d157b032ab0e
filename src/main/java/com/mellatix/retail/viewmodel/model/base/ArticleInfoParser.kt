/*
 * Parses the reply of Article.info into one Article.
 */
package com.mellatix.retail.viewmodel.model.base

import com.dramevex.library.net.parser.ResponseParser

class ArticleInfoParser : ResponseParser<Article>()
