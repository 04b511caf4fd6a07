/* Stand-in for TVM's C runtime: keeps a copy of the last error message set. */
#include <stdlib.h>
#include <string.h>
#include <tvm/runtime/c_runtime_api.h>

static char* last_error;

const char* TVMGetLastError(void)
{
	return last_error ? last_error : "";
}

void TVMAPISetLastError(const char* msg)
{
	free(last_error);
	last_error = strdup(msg);
}
