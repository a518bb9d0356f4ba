/*
 * Stand-in for the frame preprocessor interface of Agora's camera-capture module (a module of a
 * demo project, not an artifact), cut to what the CameraVideoManager stand-in calls: it is
 * initialised once before the first capture, and turned on while capturing and off when capture
 * stops.
 */
package io.agora.capture.framework.modules.processors;

public interface IPreprocessor {
    void initPreprocessor();

    void enablePreProcess(boolean enabled);
}
