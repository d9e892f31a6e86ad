/*
 * The search field's submit (ScreenContentLambda9's search header, made with the view model and
 * the screen's back callback): runs the search for the query as typed.
 */
package unnamed

class SearchSubmitAction(
    @JvmField val viewModel: SearchViewModel,
    @JvmField val onBack: () -> Unit,
    @JvmField val kind: Byte,
) : () -> Unit {
    override fun invoke() {
        viewModel.submitQuery(viewModel.queryFlow.value)
    }
}
