/* Stand-in for TVM's C runtime API header: only the calls that this project's JNI library binds. */
#ifndef TVM_RUNTIME_C_RUNTIME_API_H_
#define TVM_RUNTIME_C_RUNTIME_API_H_

#ifdef __cplusplus
extern "C" {
#endif

const char* TVMGetLastError(void);
void TVMAPISetLastError(const char* msg);

#ifdef __cplusplus
}
#endif

#endif
