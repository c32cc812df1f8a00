package com.belralin.chatgptassist.ui.chatpicture
