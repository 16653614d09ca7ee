/*
 * Fetches the front config for the account-setting view model. It raises flagChannel, builds a
 * Retrofit client with a Flow call adapter, and passes each result to FrontConfigCollector.
 */
package app.accountsetting.viewmodel

import app.accountsetting.api.ApiManager
import preference.ConfigManager
import app.retrofit.flow.FlowCallAdapterFactory
import com.brameza.mobilegroup.account_setting.viewmodel.AccountSettingViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

suspend fun AccountSettingViewModel.getFrontConfig() {
    flagChannel.emit(true)
    val retrofit = Retrofit.Builder()
        .baseUrl(ApiManager.config.baseUrl)
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(FlowCallAdapterFactory(true))
        .build()
    val service = retrofit.create(ApiManager::class.java)
    service.getFrontConfig()
        .flowOn(Dispatchers.IO)
        .catch {
            flagChannel.emit(false)
            titleChannel.emit(ConfigManager.getInstance().getConfig("networkError"))
        }
        .collect(FrontConfigCollector(this))
}
