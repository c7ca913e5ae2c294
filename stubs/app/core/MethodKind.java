package app.core;

/** Stand-in for protobuf-lite's MethodToInvoke as bundled in Google Mobile Ads: what dynamicMethod is asked for. */
public enum MethodKind {
    GET_MEMOIZED_IS_INITIALIZED, SET_MEMOIZED_IS_INITIALIZED, BUILD_MESSAGE_INFO, NEW_MUTABLE_INSTANCE,
    NEW_BUILDER, GET_DEFAULT_INSTANCE, GET_PARSER
}
