/* Stand-in for the engine framework's in-memory sender (no registry serves it): callers of newCOSEngine hand it in; a monitor sends nothing. */
package com.sellefen.easyviper.tools;

import com.sellefen.easyviper.core.api.env.Sender;

public class MemorySenderImpl implements Sender {
}
