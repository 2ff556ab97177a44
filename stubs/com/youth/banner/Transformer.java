// Stand-in for youth Banner 1.x's Transformer, written for this project from its callers.
package com.youth.banner;

/** Page change animations; Default is the plain slide. */
public enum Transformer {
    Default
}
