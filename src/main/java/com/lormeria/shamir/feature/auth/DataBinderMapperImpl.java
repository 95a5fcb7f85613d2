package com.lormeria.shamir.feature.auth;

import app.databinding.EmptyModuleDataBinderMapper;

/** The data binding mapper of the module com.lormeria.shamir.feature.auth, which has no binding layouts of its own. */
public class DataBinderMapperImpl extends EmptyModuleDataBinderMapper {
}
