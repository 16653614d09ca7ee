package app.accountsetting.api

import com.brameza.mobilegroup.base.preference.BaseDomainUrlManger
import com.brameza.mobilegroup.common.nettestapi.bean.GetFrontConfigBean
import kotlinx.coroutines.flow.Flow
import retrofit2.http.GET

/**
 * The settings page's request for the front config (its setupInfos are the page's rows), on the
 * chosen school's host.
 */
interface ApiManager {
    @GET("/berserker-base/config/getFrontConfig")
    fun getFrontConfig(): Flow<GetFrontConfigBean>

    class Config(val baseUrl: String)

    companion object {
        /** read at each request, so a newly chosen school is used */
        val config: Config
            get() = Config(BaseDomainUrlManger.getInstance().take().trimEnd('/') + "/")
    }
}
