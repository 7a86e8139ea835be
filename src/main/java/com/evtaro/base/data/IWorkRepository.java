/*
 * Work-side data contract: loadConf returns an RxJava Observable that emits the configuration
 * wrapped in the common response envelope.
 */
package com.evtaro.base.data;

import com.evtaro.base.contract.LoadConfResult;
import com.evtaro.base.data.remote.resp.MovieBaseResp;

import io.reactivex.Observable;

public interface IWorkRepository {

    /**
     * 加载配置
     * @return LoadConfResult
     */
    Observable<MovieBaseResp<LoadConfResult>> loadConf();

}
