/*
 * Backs the news-detail screen. Each request method sets the loading flag to true and launches a
 * repository call in viewModelScope. The result does not come back as a return value: it arrives
 * through LiveData that the repository owns and this class only re-exposes. The screen observes
 * those LiveData and calls stopLoading when a response lands. Once it has handled the response, it
 * calls the matching reset method to put the repository's value back to null. Because the values
 * live in the repository, a consumed response stays there until it is reset.
 */
package ru.bratanor.arendapro.domain.ui.news_detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.bratanor.arendapro.data.remote.models.ChatCreateResponse
import ru.bratanor.arendapro.data.remote.models.ConfirmReadNewsResponse
import ru.bratanor.arendapro.data.remote.models.NewsDetailResponse
import ru.bratanor.arendapro.data.repositories.UserRepository
import ru.bratanor.arendapro.domain.models.NewsDetailArgs

/**
 * Loads its news record when created; the screen asks for it again only on refresh.
 */
class NewsDetailViewModel(
    private val repository: UserRepository,
    args: NewsDetailArgs
) : ViewModel() {

    /**
     * These three are the repository's own LiveData, so in this class only the reset methods write
     * to them, and only with null.
     */
    val newsDetail: LiveData<NewsDetailResponse?> = repository.newsDetailResponse
    val confirmReadNews: LiveData<ConfirmReadNewsResponse?> = repository.confirmReadNewsResponse
    val createChat: LiveData<ChatCreateResponse?> = repository.chatCreateResponse

    private val _isLoading = MutableLiveData<Boolean?>()
    fun isLoading(): LiveData<Boolean?> = _isLoading

    // The title of the chat being created, read back when it opens.
    var newChatTitle: String = ""
        private set

    init {
        // Cleared before the first load, so an observer attaching now does not render a record
        // kept from an earlier news item.
        repository._newsDetailResponse.value = null
        getNewsDetail(parkId = args.parkId, userId = args.userId, newsId = args.newsId)
    }

    /**
     * newChatTitle has a private setter and createChat does not record the title, so this is the
     * only way the title changes.
     */
    fun setNewChatTitle(title: String) {
        newChatTitle = title
    }

    fun getNewsDetail(parkId: String, userId: String, newsId: String) {
        // Only stopLoading sets the flag back to false; nothing here does it when the repository
        // call ends.
        _isLoading.value = true
        viewModelScope.launch {
            repository.getNewsDetail(parkId, userId, newsId)
        }
    }

    fun resetNewsDetail() {
        repository._newsDetailResponse.value = null
    }

    fun confirmReadNews(parkId: String, userId: String, newsId: String) {
        _isLoading.value = true
        viewModelScope.launch {
            repository.confirmReadNews(parkId, userId, newsId)
        }
    }

    fun resetConfirmReadNews() {
        repository._confirmReadNewsResponse.value = null
    }

    /**
     * specialId links the chat to the news record it comments on.
     */
    fun createChat(parkId: String, userId: String, title: String, specialId: String?) {
        // specialId may be null and is passed on to the repository unchanged.
        _isLoading.value = true
        viewModelScope.launch {
            repository.createChat(parkId, userId, title, specialId)
        }
    }

    fun resetCreateChat() {
        repository._chatCreateResponse.value = null
    }

    fun stopLoading() {
        _isLoading.value = false
    }
}
