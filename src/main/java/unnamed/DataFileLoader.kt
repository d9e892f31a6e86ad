/*
 * Reads stored data into source.n and writes transform's integer result for flag into target.n. If
 * cl1 is thrown, target.n is instead computed by store from whatever source.n holds.
 */
package unnamed

class DataFileLoader(val source: u78, val store: zz1, val target: s78, val transform: cw3, val flag: Boolean) : suspend () -> Unit {
    override suspend fun invoke() {
        try {
            source.n = sy8.K("DataStore.readDataFromFileOrDefault", null, StoreSuspendLambda(store, null, 1.toByte()))
            target.n = (transform.i(flag) as Number).toInt()
        } catch (e: cl1) {
            val n1 = source.n
            target.n = (store.i(n1, true) as Number).toInt()
        }
    }
}
