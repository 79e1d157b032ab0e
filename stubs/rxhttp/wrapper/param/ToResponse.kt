/*
 * Stands for RxHttp's generated shortcut (rxhttp-compiler writes toResponse<T>() for the parser
 * annotated @Parser(name = "Response"), here com.dramevex.library.net.parser.ResponseParser):
 * RxHttp.toResponse<T>() is RxHttp.toParser(object : ResponseParser<T>() {}).
 */
package rxhttp.wrapper.param

import com.dramevex.library.net.parser.ResponseParser
import rxhttp.toParser

inline fun <reified T> RxHttp.toResponse() = toParser(object : ResponseParser<T>() {})
