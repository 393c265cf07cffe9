package unnamed

import kotlinx.coroutines.CoroutineScope

/** Reloads the view model's data. */
internal fun reloadTask(viewModel: ItemDetailViewModel): suspend CoroutineScope.() -> Unit = {
    viewModel.load()
}

/** Sets the flag for the view model's item. */
internal fun flagTask(viewModel: ItemDetailViewModel): suspend CoroutineScope.() -> Unit = {
    viewModel.repository.setFlag(viewModel.itemId, true)
}
