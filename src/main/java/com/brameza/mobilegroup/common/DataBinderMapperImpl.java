package com.brameza.mobilegroup.common;

/**
 * Data-binding mapper of the common module, which has no bound layouts of its own: like the base
 * module's, it only hands on to the shared mappers.
 */
public class DataBinderMapperImpl extends com.brameza.mobilegroup.base.DataBinderMapperImpl {
}
