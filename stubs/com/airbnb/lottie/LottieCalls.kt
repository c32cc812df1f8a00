package com.airbnb.lottie

/** R8 name of LottieAnimationView's playAnimation, as the guide and tips screens call it: hands on to the served library. */
fun LottieAnimationView.goto__3() = playAnimation()
