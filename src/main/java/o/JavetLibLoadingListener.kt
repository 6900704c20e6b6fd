package o

import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.internal.LazyClassKeyMap

/** Hilt's HiltViewModelFactory under the name app.BaseFragment gives it, over the class names of the graph's view models. */
class JavetLibLoadingListener(keys: Set<String>, delegate: ViewModelProvider.Factory, builder: ViewModelComponentBuilder) :
    ViewModelProvider.Factory by HiltViewModelFactory(LazyClassKeyMap.of(keys.associateWith { true }), delegate, builder)
