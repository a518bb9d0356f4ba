/*
 * Marker class whose annotation records data binding build information for this package.
 */
package com.tallerix.chat;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingBuildInfo {}
