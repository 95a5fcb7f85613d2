package androidx.databinding;

/** The mapper DataBindingUtil loads: it hands each layout on to the program's own mappers. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("xyz.bellalor.baer");
        // program A (its layout ids, type 0x04, never meet program B's pinned 0x0e ones)
        addMapper("com.belravel.nba.mobileapp");
    }
}
