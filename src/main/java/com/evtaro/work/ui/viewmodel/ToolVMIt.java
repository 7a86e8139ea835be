package com.evtaro.work.ui.viewmodel;

/**
 * 可以修改生成数据的接口
 *
 */
public interface ToolVMIt {

    /**
     * 设置基础数据
     * @param codeCreateVM
     */
    void setCodeCreateVM(CodeCreateVM codeCreateVM);

}
