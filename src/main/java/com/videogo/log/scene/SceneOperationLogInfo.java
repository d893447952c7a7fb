/*
 * Records one add-flow step along with the time it was built; the builder holds the step until
 * build is called.
 */
package com.videogo.log.scene;

import com.videogo.add.logScene.AddOpt;

/**
 * One step the user took, for the scene log.
 */
public class SceneOperationLogInfo {

    public final AddOpt operation;
    public final long time;

    /**
     * Package-private, so code outside this package gets instances only through the builder.
     */
    SceneOperationLogInfo(AddOpt operation) {
        this.operation = operation;
        this.time = System.currentTimeMillis();
    }

    public static SceneOperationBuilder builder() {
        return new SceneOperationBuilder();
    }

    public static class SceneOperationBuilder {
        public AddOpt operation;

        public SceneOperationLogInfo build() {
            return new SceneOperationLogInfo(operation);
        }
    }
}
