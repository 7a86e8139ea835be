package com.evtaro.work.data.remote.resp;

/**
 * Answer of calls that return nothing to read.
 */
public class VoidResult {
}
