// Stand-in for the Zhiyun protocol library's Body (no public artifact): the body of a message.
package com.zhiyun.protocol.message;

public interface Body {
}
