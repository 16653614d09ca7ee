package androidx.databinding;

/**
 * The app's merged data-binding mapper, which DataBindingUtil loads by this name. It joins the
 * module mappers; each module mapper brings in the mappers it depends on. Module mappers are
 * added by name, so a module whose mapper is not in the build is skipped.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.brameza.mobilegroup.base.DataBinderMapperImpl());
        addMapper("com.brameza.mobilegroup.launcher.DataBinderMapperImpl");
        addMapper("com.brameza.mobilegroup.main.DataBinderMapperImpl");
        addMapper("com.brameza.mobilegroup.selectschool.DataBinderMapperImpl");
        addMapper("com.brameza.mobilegroup.main_home.DataBinderMapperImpl");
        addMapper("com.brameza.mobilegroup.main_message.DataBinderMapperImpl");
        addMapper("com.brameza.mobilegroup.lib_main_home_message.DataBinderMapperImpl");
        addMapper("com.brameza.mobilegroup.lib_main_home_personnameplate.DataBinderMapperImpl");
        addMapper("com.brameza.mobilegroup.lib_main_home_searchbar.DataBinderMapperImpl");
        addMapper("com.brameza.mobilegroup.lib_main_home_banners.DataBinderMapperImpl");
        addMapper("com.brameza.mobilegroup.lib_offlinepaymentcode.DataBinderMapperImpl");
        addMapper("com.brameza.mobilegroup.lib_shortcut.DataBinderMapperImpl");
        addMapper("com.brameza.mobilegroup.lib_suspentionindexbar.DataBinderMapperImpl");
        addMapper("com.brameza.mobilegroup.huixinyixiaowebview.DataBinderMapperImpl");
    }
}
