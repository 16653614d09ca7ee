/*
 * Location-service callback that only holds a RunningViewModel, fixed at construction, so callback
 * handling can reach the running screen's state.
 */
package app.running.task;

import app.sport.run.running.service.RunningLocationService;

import com.brameza.run.run_running.viewmodel.RunningViewModel;

/**
 * 持有RunningViewModel的定位服务回调
 */
public class RunningViewModelHolder implements RunningLocationService.Callback {
    /**
     * ViewModel对象
     */
    public final RunningViewModel viewModel;

    /**
     * 构造器
     *
     * @param viewModel viewModel
     */
    public RunningViewModelHolder(RunningViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
