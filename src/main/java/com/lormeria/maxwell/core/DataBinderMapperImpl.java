package com.lormeria.maxwell.core;

import app.databinding.EmptyModuleDataBinderMapper;

/** The data binding mapper of the module com.lormeria.maxwell.core, which has no binding layouts of its own. */
public class DataBinderMapperImpl extends EmptyModuleDataBinderMapper {
}
