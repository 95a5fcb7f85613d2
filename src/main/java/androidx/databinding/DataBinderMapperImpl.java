package androidx.databinding;

/** The mapper DataBindingUtil loads: it hands each layout on to the program's own mappers. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("xyz.bellalor.baer");
    }
}
