package com.jaldafen

import android.app.Application

/** The application: each built part that needs the process-wide state joins itself here. */
class JaldaFenApp : Application()
