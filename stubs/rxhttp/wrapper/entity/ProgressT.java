/*
 * Replacement for RxHttp 2.x (not served): download progress handed to toDownload's callback:
 * percent done, bytes written, total bytes (-1 when the server sends no length), and the result
 * (the Uri written to) once the download has finished.
 */
package rxhttp.wrapper.entity;

public class ProgressT<T> {

    private final int progress;
    private final long currentSize;
    private final long totalSize;
    private final T result;

    public ProgressT(int progress, long currentSize, long totalSize, T result) {
        this.progress = progress;
        this.currentSize = currentSize;
        this.totalSize = totalSize;
        this.result = result;
    }

    public int getProgress() {
        return progress;
    }

    public long getCurrentSize() {
        return currentSize;
    }

    public long getTotalSize() {
        return totalSize;
    }

    public T getResult() {
        return result;
    }

    @Override
    public String toString() {
        return "ProgressT{progress=" + progress + ", currentSize=" + currentSize
                + ", totalSize=" + totalSize + ", result=" + result + '}';
    }
}
