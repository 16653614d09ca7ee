package androidx.databinding;

/**
 * The app's merged data-binding mapper, which DataBindingUtil loads by this name. It joins the
 * module mappers; each module mapper brings in the mappers it depends on. Module mappers are
 * added by package name (the runtime loads PACKAGE.DataBinderMapperImpl), so a module whose
 * mapper is not in the build is skipped.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.brameza.mobilegroup.base.DataBinderMapperImpl());
        addMapper("com.brameza.mobilegroup.launcher");
        addMapper("com.brameza.mobilegroup.main");
        addMapper("com.brameza.mobilegroup.selectschool");
        addMapper("com.brameza.mobilegroup.main_home");
        addMapper("com.brameza.mobilegroup.main_message");
        addMapper("com.brameza.mobilegroup.lib_main_home_message");
        addMapper("com.brameza.mobilegroup.lib_main_home_personnameplate");
        addMapper("com.brameza.mobilegroup.lib_main_home_searchbar");
        addMapper("com.brameza.mobilegroup.lib_main_home_banners");
        addMapper("com.brameza.mobilegroup.lib_offlinepaymentcode");
        addMapper("com.brameza.mobilegroup.paymentcode");
        addMapper("com.brameza.mobilegroup.lib_shortcut");
        addMapper("com.brameza.mobilegroup.lib_suspentionindexbar");
        addMapper("com.brameza.mobilegroup.huixinyixiaowebview");
        addMapper("com.brameza.run");
    }
}
