package com.velrotor.reader.audio.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.velrotor.reader.base.audio.AudioRepository
import com.velrotor.reader.base.audio.utils.AudioPlayerManager
import com.velrotor.reader.base.model.NarratedArticle
import com.velrotor.reader.base.utils.Logging
import com.velrotor.reader.mvvm.core.viewmodel.BaseViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.launch

class KioskNarratedArticleViewModel(
    private val audioRepository: AudioRepository,
    private val audioPlayerManager: AudioPlayerManager
) : BaseViewModel<Any>() {

    val articles = MutableLiveData<List<NarratedArticle>>()

    private var customer = ""
    private var catalog = 0
    private var disposable: Disposable? = null

    fun load(customer: String, catalog: Int) {
        this.customer = customer
        this.catalog = catalog
        disposable?.dispose()
        disposable = audioRepository.getTeasersWithNarratedArticles(customer, catalog)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ articles.value = it }, { Logging.error(this, "Failed to load narrated articles of $customer/$catalog", it) })
    }

    /** Pauses or resumes the playing article; any other article starts playing with the rest of the list queued after it. */
    fun playOrPause(article: NarratedArticle) {
        val list = articles.value ?: return
        viewModelScope.launch {
            audioPlayerManager.playNarratedArticles(customer, catalog, list, list.indexOf(article).coerceAtLeast(0), dialogHelper)
        }
    }

    fun playAll() {
        val list = articles.value ?: return
        viewModelScope.launch {
            audioPlayerManager.playNarratedArticles(customer, catalog, list, 0, dialogHelper, togglePlayPause = false)
        }
    }

    override fun onCleared() {
        disposable?.dispose()
        super.onCleared()
    }
}
