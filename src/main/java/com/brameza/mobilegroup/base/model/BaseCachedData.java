package com.brameza.mobilegroup.base.model;

/**
 * A model's cached value as MvvmBaseModel keeps it in the preferences, as JSON:
 * {"updataTimemillis":..., "dataTemplate":...}.
 */
public class BaseCachedData<T> {
    public long updataTimemillis;
    public T dataTemplate;
}
