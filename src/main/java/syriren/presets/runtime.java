/*
 * Declares a JavaCPP preset that maps tvm/runtime/c_runtime_api.h, linked against tvm_runtime,
 * into syriren.runtime.
 */
package syriren.presets;

import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.Properties;

@Properties(target = "syriren.runtime", value = @Platform(include = "tvm/runtime/c_runtime_api.h", link = "tvm_runtime"))
public class runtime
{
}
