/*
 * Parses the reply of Article.list into one page of articles.
 */
package com.mellatix.retail.viewmodel.model.base

import com.dramevex.library.net.entity.base.ApiPagerResponse
import com.dramevex.library.net.parser.ResponseParser

class ArticleListParser : ResponseParser<ApiPagerResponse<Article>>()
