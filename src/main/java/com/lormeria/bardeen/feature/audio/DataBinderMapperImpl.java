package com.lormeria.bardeen.feature.audio;

import app.databinding.EmptyModuleDataBinderMapper;

/** The data binding mapper of the module com.lormeria.bardeen.feature.audio, which has no binding layouts of its own. */
public class DataBinderMapperImpl extends EmptyModuleDataBinderMapper {
}
