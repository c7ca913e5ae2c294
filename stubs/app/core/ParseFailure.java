package app.core;

import java.io.IOException;

/** Stand-in for protobuf's InvalidProtocolBufferException as bundled in Google Mobile Ads: a failed parse. */
public class ParseFailure extends IOException {
}
