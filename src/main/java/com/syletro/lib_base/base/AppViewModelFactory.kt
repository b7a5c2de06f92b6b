/*
 * The factory finds, by reflection, a public constructor taking exactly one ApiRepository and
 * passes it the shared instance; a view model without such a constructor makes getConstructor
 * throw NoSuchMethodException.
 */
package com.syletro.lib_base.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.syletro.lib_base.model.repository.ApiRepository

/**
 * Builds every view model through its (ApiRepository) constructor.
 */
class AppViewModelFactory(private val repository: ApiRepository) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        modelClass.getConstructor(ApiRepository::class.java).newInstance(repository)
}
