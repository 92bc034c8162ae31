/*
 * Lets ViewModelProvider build NewsDetailViewModel from the given repository and news arguments.
 * The isAssignableFrom check also accepts a request for a supertype such as ViewModel itself, and
 * any other class throws IllegalArgumentException.
 */
package ru.bratanor.arendapro.domain.ui.news_detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.bratanor.arendapro.data.repositories.UserRepository
import ru.bratanor.arendapro.domain.models.NewsDetailArgs

class NewsDetailViewModelFactory(
    private val repository: UserRepository,
    private val newsDetailArgs: NewsDetailArgs
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(NewsDetailViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return NewsDetailViewModel(repository, newsDetailArgs) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
