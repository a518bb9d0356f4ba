/*
 * Stand-in for Agora RTM 1.x's io.agora.rtm.RtmMediaOperationProgress (not served). The app only names it in
 * RtmClientListener callbacks that this stand-in never makes, since it carries no peer messages.
 */
package io.agora.rtm;

public class RtmMediaOperationProgress {
}
