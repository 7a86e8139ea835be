/*
 * Response body whose fileurl is read through its getter.
 */
package com.evtaro.work.data.remote.resp;

public class UploadFileResult {
    private String fileurl;

    public String getFileurl() {
        return fileurl;
    }
}
