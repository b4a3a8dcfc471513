/* Stand-in for the engine framework's in-memory receiver (no registry serves it): callers of newCOSEngine hand it in; messages reach the engine through Engine.accept. */
package com.sellefen.easyviper.tools;

import com.sellefen.easyviper.core.api.env.Receiver;

public class MemoryReceiverImpl implements Receiver {
}
