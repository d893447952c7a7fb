package com.oblatix.stub;

import java.io.IOException;
import java.io.InputStream;

/**
 * STAND-IN for the cloud server's file store (device guides such as the chime's setup PDF): a
 * file under /device/image/ is the file at the same path under stubs/server/data.
 */
class FileCalls {

    static void register(StubServer s) {
        s.onBytes("/device/image/", new StubServer.BytesHandler() {
            @Override
            public byte[] handle(String path) {
                try (InputStream in = FileCalls.class.getResourceAsStream(path)) {
                    return in == null ? null : StubServer.readAll(in);
                } catch (IOException e) {
                    return null;
                }
            }
        });
    }
}
