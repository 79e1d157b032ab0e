/*
 * Replacement for RxHttp 2.x (not served): running an RxHttp request.
 *   RxHttp.toParser(parser): Await<T>   -> await() runs the call on Dispatchers.IO, throws
 *       HttpStatusCodeException for a non-2xx answer, else returns parser.onParse(response)
 *   RxHttp.toDownload(factory, context, progress): Await<Uri> -> await() streams the body into
 *       factory.openOutputStream(factory.insert(response)), reporting ProgressT on `context`
 * The OkHttpClient is RxHttpPlugins.getOkHttpClient().
 */
package rxhttp

import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Response
import rxhttp.wrapper.callback.UriFactory
import rxhttp.wrapper.entity.ProgressT
import rxhttp.wrapper.exception.HttpStatusCodeException
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.Parser
import kotlin.coroutines.CoroutineContext

interface IAwait<T> {
    suspend fun await(): T
}

/** A request and what to do with its answer; nothing is sent before [await]. */
open class Await<T>(
    private val rxHttp: RxHttp,
    private val handle: suspend (Response) -> T
) : IAwait<T> {

    override suspend fun await(): T = withContext(Dispatchers.IO) {
        val call = RxHttpPlugins.getOkHttpClient().newCall(rxHttp.buildRequest())
        call.execute().use { response ->
            if (!response.isSuccessful) throw HttpStatusCodeException(response)
            handle(response)
        }
    }
}

fun <T> RxHttp.toParser(parser: Parser<T>): Await<T> = Await(this) { parser.onParse(it) }

fun RxHttp.toDownload(
    factory: UriFactory,
    context: CoroutineContext? = null,
    progress: (suspend (ProgressT<Uri>) -> Unit)? = null
): Await<Uri> = Await(this) { response ->
    val body = response.body ?: throw java.io.IOException("empty body: ${response.request.url}")
    val total = body.contentLength()
    val uri = factory.insert(response)
    suspend fun report(p: ProgressT<Uri>) {
        if (progress == null) return
        if (context == null) progress(p) else withContext(context) { progress(p) }
    }
    var lastPercent = -1
    var current = 0L
    factory.openOutputStream(uri).use { out ->
        body.byteStream().use { input ->
            val buf = ByteArray(8192)
            while (true) {
                val n = input.read(buf)
                if (n < 0) break
                out.write(buf, 0, n)
                current += n
                if (total > 0) {
                    val percent = (current * 100 / total).toInt()
                    if (percent != lastPercent) {
                        lastPercent = percent
                        report(ProgressT(percent, current, total, null))
                    }
                }
            }
        }
    }
    report(ProgressT(100, current, if (total > 0) total else current, uri))
    uri
}
