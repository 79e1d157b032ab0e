/*
 * Replacement for rxlife-coroutine (not served): `viewModel.rxLifeScope.launch(block, onError,
 * onStart, onFinally)`. Runs on the main dispatcher in a SupervisorJob scope kept as a ViewModel
 * tag (package-private in lifecycle 2.3.1, hence this package), so it is cancelled when the
 * ViewModel is cleared. onStart runs first, then block; any error other than cancellation goes
 * to onError (printed when there is none) and is never rethrown; onFinally always runs.
 */
package androidx.lifecycle

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import java.io.Closeable

private const val RX_LIFE_SCOPE_KEY = "androidx.lifecycle.RxLifeScope.JOB_KEY"

val ViewModel.rxLifeScope: RxLifeScope
    get() {
        val scope: RxLifeScope? = getTag(RX_LIFE_SCOPE_KEY)
        if (scope != null) return scope
        return setTagIfAbsent(RX_LIFE_SCOPE_KEY, RxLifeScope())
    }

class RxLifeScope : Closeable {

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    fun launch(
        block: suspend CoroutineScope.() -> Unit,
        onError: ((Throwable) -> Unit)? = null,
        onStart: (() -> Unit)? = null,
        onFinally: (() -> Unit)? = null
    ): Job = scope.launch {
        try {
            onStart?.invoke()
            block()
        } catch (e: Throwable) {
            if (e !is CancellationException) {
                if (onError != null) onError(e) else e.printStackTrace()
            }
        } finally {
            onFinally?.invoke()
        }
    }

    override fun close() {
        scope.cancel()
    }
}
