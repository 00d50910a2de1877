/* Stand-in for libgame, the native game (the cocos2d-x engine and the game in C++), which is not in
   this project: a blank library, so that ASGame's System.loadLibrary("game") finds one. */
