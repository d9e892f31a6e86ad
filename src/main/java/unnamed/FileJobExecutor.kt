/*
 * Written from its caller: DownloadAndSaveSuspendLambda's persistent route calls
 * holder.executor.execute(BackupMenuAction(holder, 6), DispatchingLambda(onProgress, tempFile, 10))
 * and reads the result at once as the work step's result code (a Number). execute runs the work
 * step on the calling thread and returns its result. The first callback saves a status string
 * through the holder's store (BackupMenuAction's default kind); no built line says when
 * the executor hands it one, so it is kept and not called (a reading).
 */
package unnamed

class FileJobExecutor {
    fun execute(onStatus: Function1<Any?, Any?>, work: Function0<Any?>): Any? = work.invoke()
}
