/*
 * Builds the chat screen's ChatViewModel from the repository and chat arguments given to the
 * factory, because the model has no no-argument constructor that a ViewModelProvider could call.
 */
package ru.bratanor.arendapro.domain.ui.chat

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.bratanor.arendapro.data.repositories.UserRepository
import ru.bratanor.arendapro.domain.models.ChatArgs

class ChatViewModelFactory(
    private val repository: UserRepository,
    private val chatArgs: ChatArgs
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts ViewModel itself; any other class throws
        // IllegalArgumentException.
        if (modelClass.isAssignableFrom(ChatViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return ChatViewModel(repository, chatArgs) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
