/*
 * Sends each front-config result from the flow into the view model: a successful bean goes to
 * configChannel, and a failed one sends its msg to titleChannel.
 */
package app.accountsetting.viewmodel

import com.brameza.mobilegroup.account_setting.viewmodel.AccountSettingViewModel
import com.brameza.mobilegroup.common.nettestapi.bean.GetFrontConfigBean
import kotlinx.coroutines.flow.FlowCollector

internal class FrontConfigCollector(private val viewModel: AccountSettingViewModel) :
    FlowCollector<GetFrontConfigBean> {
    override suspend fun emit(value: GetFrontConfigBean) {
        handleResult(value)
    }

    private suspend fun handleResult(bean: GetFrontConfigBean) {
        if (bean.success) {
            viewModel.configChannel.emit(bean)
        } else {
            viewModel.titleChannel.emit(bean.msg)
        }
        // This runs after either branch, so the loading flag raised by getFrontConfig is always
        // lowered.
        viewModel.flagChannel.emit(false)
    }
}
