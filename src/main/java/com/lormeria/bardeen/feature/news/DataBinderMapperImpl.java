package com.lormeria.bardeen.feature.news;

import app.databinding.EmptyModuleDataBinderMapper;

/** The data binding mapper of the module com.lormeria.bardeen.feature.news, which has no binding layouts of its own. */
public class DataBinderMapperImpl extends EmptyModuleDataBinderMapper {
}
