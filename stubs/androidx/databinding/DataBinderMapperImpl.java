// Stand-in for the unserved androidx.databinding runtime: the app-level mapper Android's build generates in this package.
package androidx.databinding;

/**
 * The mapper DataBindingUtil asks. It registers the app module's mapper,
 * com.dravitro.playsqorr.DataBinderMapperImpl, by name, and through it that mapper's dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.dravitro.playsqorr");
    }
}
