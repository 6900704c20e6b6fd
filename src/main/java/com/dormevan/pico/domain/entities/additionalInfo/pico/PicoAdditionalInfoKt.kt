package com.dormevan.pico.domain.entities.additionalInfo.pico
