package com.jaldafen

import androidx.activity.ComponentActivity

/** The launcher activity; the screens join it as their parts come in. */
class MainActivity : ComponentActivity()
